package app.registers;

/**
 * A store operation on one register of a register file.
 */
public final class RegisterStore implements RegisterOp {
    public final RegisterFile file;
    public final int index;

    /**
     * Takes file and index as given; neither is checked for null or range.
     */
    public RegisterStore(RegisterFile file, int index) {
        this.file = file;
        this.index = index;
    }
}
