package platform;

import components.input.ButtonInputProvider;
import components.input.PointerInputProvider;

/**
 * The keyboard, slot 0 of the input providers, created at start.
 */
class KeyboardInput extends ButtonInputProvider implements PointerInputProvider
{
}
