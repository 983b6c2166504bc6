package components.video;

/**
 * Stand-in for the MSX's video display processor: it keeps its registers and draws nothing.
 */
public class TMS9918A
{
    private final State state = new State();

    public State getState()
    {
        return state;
    }

    /**
     * Registers are eight bits wide.
     */
    public void setReg(int register, int value)
    {
        state.regs[register] = value & 0xFF;
    }

    /**
     * The registers, room for those of the MSX2's VDP.
     */
    public static class State
    {
        private final int[] regs = new int[47];

        public int getReg(int register)
        {
            return regs[register];
        }
    }
}
