package platform;

/**
 * Stand-in for the tracer that records which instruction last wrote each VDP register: no CPU is
 * emulated, so no write is ever recorded.
 */
class MSXMemoryTracer
{
    /**
     * The address of the instruction that last wrote the register, -1 where none was traced.
     */
    static int getVDPsource(int register)
    {
        return -1;
    }
}
