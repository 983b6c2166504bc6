package components.input;

/**
 * A source of pointer input, such as a light gun or mouse, for the systems that take one.
 */
public interface PointerInputProvider
{
}
