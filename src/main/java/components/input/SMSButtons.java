package components.input;

/**
 * The Master System's controller buttons, read from one button input provider.
 */
public class SMSButtons
{
    private final ButtonInputProvider inputProvider;

    public SMSButtons(ButtonInputProvider inputProvider)
    {
        this.inputProvider = inputProvider;
    }

    public ButtonInputProvider getInputProvider()
    {
        return inputProvider;
    }
}
