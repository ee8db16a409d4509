/*
 * Holds a flat set of public int fields in two groups, reg and low, all starting at zero. It also
 * holds an array of twelve operations that each get this same instance and an index from 0 to 3.
 * The array is built last among the field initializers, so each operation is handed the object
 * while its constructor is still running.
 */
package app.registers;

public final class RegisterFile {

	/**
	 * regA is declared on its own, and its numbered companions start the next list.
	 */
	public int regA;
	/**
	 * Letters A to F carry three numbered fields each (0, 1 and 2), while G to Z carry only 0 and
	 * 1.
	 */
	public int regA0, regA1, regA2,
	regB, regB0, regB1, regB2,
	regC, regC0, regC1, regC2,
	regD, regD0, regD1, regD2,
	regE, regE0, regE1, regE2,
	regF, regF0, regF1, regF2,
	regG, regG0, regG1,
	regH, regH0, regH1,
	regI, regI0, regI1,
	regJ, regJ0, regJ1,
	regK, regK0, regK1,
	regL, regL0, regL1,
	regM, regM0, regM1,
	regN, regN0, regN1,
	regO, regO0, regO1,
	regP, regP0, regP1,
	regQ, regQ0, regQ1,
	regR, regR0, regR1,
	regS, regS0, regS1,
	regT, regT0, regT1,
	regU, regU0, regU1,
	regV, regV0, regV1,
	regW, regW0, regW1,
	regX, regX0, regX1,
	regY, regY0, regY1,
	regZ, regZ0, regZ1;

	/**
	 * Unlike the reg group, every letter from A to Z here has four fields: the bare name plus the
	 * suffixes 0, 1 and 2.
	 */
	public int lowA, lowA0, lowA1, lowA2,
	lowB, lowB0, lowB1, lowB2, lowC, lowC0, lowC1, lowC2, lowD, lowD0, lowD1, lowD2, lowE, lowE0,
			lowE1, lowE2, lowF, lowF0, lowF1, lowF2, lowG, lowG0, lowG1, lowG2, lowH, lowH0, lowH1,
			lowH2, lowI, lowI0, lowI1, lowI2, lowJ, lowJ0, lowJ1, lowJ2, lowK, lowK0, lowK1, lowK2,
			lowL, lowL0, lowL1, lowL2, lowM, lowM0, lowM1, lowM2, lowN, lowN0, lowN1, lowN2, lowO,
			lowO0, lowO1, lowO2, lowP, lowP0, lowP1, lowP2, lowQ, lowQ0, lowQ1, lowQ2, lowR, lowR0,
			lowR1, lowR2, lowS, lowS0, lowS1, lowS2, lowT, lowT0, lowT1, lowT2, lowU, lowU0, lowU1,
			lowU2, lowV, lowV0, lowV1, lowV2, lowW, lowW0, lowW1, lowW2, lowX, lowX0, lowX1, lowX2,
			lowY, lowY0, lowY1, lowY2, lowZ, lowZ0, lowZ1, lowZ2;

	// load, store and swap operations, each bound to this file and a register index
	public final RegisterOp[] ops = { new RegisterLoad(this, 0), new RegisterLoad(this, 1),
			new RegisterStore(this, 1), new RegisterSwap(this, 1), new RegisterLoad(this, 2),
			new RegisterStore(this, 2), new RegisterSwap(this, 2), new RegisterLoad(this, 3),
			new RegisterStore(this, 3), new RegisterSwap(this, 3), new RegisterStore(this, 0),
			new RegisterSwap(this, 0), };

}
