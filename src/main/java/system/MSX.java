package system;

import components.input.ButtonInputProvider;
import components.video.TMS9918A;

/**
 * Stand-in for the MSX and MSX2 core: it holds the disks in its drives, the VDP registers and the
 * joystick port's input provider, and emulates nothing.
 */
public class MSX extends EmulatableSystem
{
    private final boolean msx2;
    private final TMS9918A vdp = new TMS9918A();
    private final String[] disks = new String[2];
    private ButtonInputProvider joystick;

    public MSX(boolean msx2)
    {
        this.msx2 = msx2;
    }

    public boolean isMSX2()
    {
        return msx2;
    }

    /**
     * A null path empties the drive.
     */
    public void insertDisk(int drive, String path)
    {
        disks[drive] = path;
    }

    public String getDisk(int drive)
    {
        return disks[drive];
    }

    /**
     * The MSX2's VDP has registers 0-23 and 32-46; they are counted without the gap.
     */
    public int getNumberOfVdpRegisters()
    {
        return msx2 ? 47 : 8;
    }

    public void setVdpReg(int register, int value)
    {
        vdp.setReg(register, value);
    }

    public State getState()
    {
        return new State();
    }

    public void setJoystick(ButtonInputProvider joystick)
    {
        this.joystick = joystick;
    }

    public ButtonInputProvider getJoystick()
    {
        return joystick;
    }

    /**
     * The machine's state, of which the VDP's is the part that is kept.
     */
    public class State
    {
        public TMS9918A.State getVDPstate()
        {
            return vdp.getState();
        }
    }
}
