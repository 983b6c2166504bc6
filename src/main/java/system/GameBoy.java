package system;

import components.input.ButtonInputProvider;

/**
 * Stand-in for the Game Boy and Game Boy Color core: it holds the input provider it is given and
 * emulates nothing.
 */
public class GameBoy extends EmulatableSystem
{
    private ButtonInputProvider inputProvider;

    public void setInputProvider(ButtonInputProvider inputProvider)
    {
        this.inputProvider = inputProvider;
    }

    public ButtonInputProvider getInputProvider()
    {
        return inputProvider;
    }
}
