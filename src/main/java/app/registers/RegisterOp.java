package app.registers;

/**
 * An operation bound to a register file and a register index.
 */
public interface RegisterOp {
}
