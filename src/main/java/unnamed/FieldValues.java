package unnamed;

import java.io.Serializable;

/**
 * The values a user typed in a filter's form, kept per filter class in "Fields.ser".
 */
final class FieldValues implements Serializable
{
    private static final long serialVersionUID = 1L;

    final String filterClassName;
    final String input1Text;
    final String input2Text;
    final String input3Text;
    final boolean checkBox1Selected;
    final boolean checkBox2Selected;
    final String targetFileOrDirText;
    final String outputDirText;
    final String targetFileText;
    final String targetDirText;

    FieldValues(final String filterClassName, final String input1Text,
            final String input2Text, final String input3Text,
            final boolean checkBox1Selected, final boolean checkBox2Selected,
            final String targetFileOrDirText, final String outputDirText,
            final String targetFileText, final String targetDirText)
    {
        this.filterClassName = filterClassName;
        this.input1Text = input1Text;
        this.input2Text = input2Text;
        this.input3Text = input3Text;
        this.checkBox1Selected = checkBox1Selected;
        this.checkBox2Selected = checkBox2Selected;
        this.targetFileOrDirText = targetFileOrDirText;
        this.outputDirText = outputDirText;
        this.targetFileText = targetFileText;
        this.targetDirText = targetDirText;
    }
} // FieldValues
