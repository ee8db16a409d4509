package app.resources;

/**
 * Attribute id array.
 */
public final class AttributeIds {
    /**
     * Holds a single attribute resource id; order matters to lookups by index.
     */
    public static final int[] ids = new int[]{2130903957};
}
