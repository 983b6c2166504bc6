package platform;

import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;

/**
 * The sound output: a Java Sound line on the chosen output device.
 */
class SoundOutput
{
    private static final AudioFormat FORMAT = new AudioFormat(44100, 16, 2, true, false);

    private SourceDataLine line;

    /**
     * The names of the mixers that offer an output line.
     */
    static List<String> getDeviceNames()
    {
        List<String> names = new ArrayList<String>();

        for (Mixer.Info info : AudioSystem.getMixerInfo())
        {
            if (AudioSystem.getMixer(info).isLineSupported(new Line.Info(SourceDataLine.class))) names.add(info.getName());
        }
        return names;
    }

    /**
     * Opens an output line on the device of that name, null for the default device, and closes
     * the line it had. Where the new line can't be had, the old one stays.
     */
    boolean setDevice(String name)
    {
        try
        {
            SourceDataLine newLine = name == null ? AudioSystem.getSourceDataLine(FORMAT) : null;

            for (Mixer.Info info : AudioSystem.getMixerInfo())
            {
                if (info.getName().equals(name)) newLine = AudioSystem.getSourceDataLine(FORMAT, info);
            }
            if (newLine == null) return false;

            newLine.open(FORMAT);
            newLine.start();
            if (line != null) line.close();
            line = newLine;
            return true;
        }
        catch (LineUnavailableException | IllegalArgumentException e)
        {
            return false;
        }
    }
}
