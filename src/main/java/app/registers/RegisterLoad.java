package app.registers;

/**
 * A load operation on one register of a register file.
 */
public final class RegisterLoad implements RegisterOp {
    public final RegisterFile file;
    public final int index;

    /**
     * Takes file and index as given, with no null or range check.
     */
    public RegisterLoad(RegisterFile file, int index) {
        this.file = file;
        this.index = index;
    }
}
