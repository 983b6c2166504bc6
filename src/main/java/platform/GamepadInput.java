package platform;

import components.input.ButtonInputProvider;
import components.input.PointerInputProvider;

import java.awt.Component;

/**
 * Gamepad index, in the order that jinput lists the gamepads, with the display whose window focus
 * it may require. No input is read from it: nothing emulates the buttons.
 */
class GamepadInput extends ButtonInputProvider implements PointerInputProvider
{
    final Component display;
    final int index;

    GamepadInput(Component display, int index)
    {
        this.display = display;
        this.index = index;
    }
}
