package app.registers;

/**
 * A swap operation on one register of a register file.
 */
public final class RegisterSwap implements RegisterOp {
    public final RegisterFile file;
    public final int index;

    /**
     * Takes file and index as given, without any null or range check.
     */
    public RegisterSwap(RegisterFile file, int index) {
        this.file = file;
        this.index = index;
    }
}
