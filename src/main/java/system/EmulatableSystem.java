package system;

import java.io.File;

/**
 * Stand-in for an emulation core, which is no part of this program: it holds the state that the
 * program sets and reads, and emulates nothing.
 */
public abstract class EmulatableSystem
{
    private File replay;

    /**
     * Keeps the replay that the system is to play back.
     */
    public void playReplay(File replay)
    {
        this.replay = replay;
    }

    public File getReplay()
    {
        return replay;
    }
}
