/*
 * Presents the window structure as three grouped radio buttons, whose static fields the frames,
 * internal-window and splitters listeners read to enable or disable ThemePanel and
 * SplitStructurePanel. The constructor selects the button for StructureModeSettings.getMode and
 * records that mode in savedMode. restoreSelection returns the buttons and the dependent panels to
 * savedMode, and applySettings stores the chosen mode and reports whether it differs from what was
 * in effect. The static state belongs to the most recently built panel, and the static methods
 * need one to exist.
 */
package unnamed;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

final class StructurePanel extends JPanel
{
    /**
     * Package-visible so the three listeners can test which button is selected.
     */
    static JRadioButton internalWindowButton = null;
    static JRadioButton framesButton         = null;
    static JRadioButton splitersButton       = null;

    // Keep a copy of the saved state.

    private static StructureMode savedMode = StructureMode.FRAMES;

    StructurePanel()
    {
        super();

        // Now setup the structure options.

        setLayout(new GridLayout(3, 1));
        setBorder(BorderFactory.createTitledBorder(Messages.get("window.structure.title")));

        ButtonGroup buttonGroup = new ButtonGroup();
        internalWindowButton = new JRadioButton(Messages.get("use.internal.window.structure"));
        framesButton         = new JRadioButton(Messages.get("use.frames.structure"));
        splitersButton       = new JRadioButton(Messages.get("use.splitters.structure"));

        internalWindowButton.setToolTipText(Messages.get("internal.window.option.tooltip"));
        framesButton.setToolTipText(Messages.get("frames.option.tooltip"));
        splitersButton.setToolTipText(Messages.get("splitters.option.tooltip"));

        buttonGroup.add(internalWindowButton);
        buttonGroup.add(framesButton);
        buttonGroup.add(splitersButton);
        add(internalWindowButton);
        add(framesButton);
        add(splitersButton);

        // Only the branch matching the stored mode runs; a null mode leaves no button selected.
        StructureMode mode = StructureModeSettings.getMode();

        if (mode == StructureMode.INTERNAL_WINDOW)
        {
            internalWindowButton.setSelected(true);
            framesButton.setSelected(false);
            splitersButton.setSelected(false);
        }

        if (mode == StructureMode.FRAMES)
        {
            internalWindowButton.setSelected(false);
            framesButton.setSelected(true);
            splitersButton.setSelected(false);
        }

        if (mode == StructureMode.SPLITERS)
        {
            internalWindowButton.setSelected(false);
            framesButton.setSelected(false);
            splitersButton.setSelected(true);
        }

        // Listeners are added last, and the selection made above does not pass through them, so
        // the dependent panels' enabled state is left to their own constructors.
        internalWindowButton.addActionListener(new InternalWindowListener(this));
        framesButton.addActionListener(new FramesListener(this));
        splitersButton.addActionListener(new SplitersListener(this));

        // Snapshot used by restoreSelection and by the change test in applySettings.
        savedMode = StructureModeSettings.getMode();
    }

    static void restoreSelection()
    {
        if (savedMode == StructureMode.INTERNAL_WINDOW)
        {
            internalWindowButton.setSelected(true);
            framesButton.setSelected(false);
            splitersButton.setSelected(false);
        }

        if (savedMode == StructureMode.FRAMES)
        {
            internalWindowButton.setSelected(false);
            framesButton.setSelected(true);
            splitersButton.setSelected(false);
        }

        if (savedMode == StructureMode.SPLITERS)
        {
            internalWindowButton.setSelected(false);
            framesButton.setSelected(false);
            splitersButton.setSelected(true);
        }
        // The other panels follow the restored structure, as the buttons' listeners do.
        ThemePanel.setAllEnabled(savedMode == StructureMode.FRAMES);
        SplitStructurePanel.setPanelEnabled(savedMode == StructureMode.SPLITERS);
    }

    // Returns true if we changed a setting.

    static boolean applySettings()
    {
        boolean changed = false;

        // FRAMES is the fallback when no button is selected; in that case all the setMode blocks
        // below are skipped and savedMode stays as it was.
        StructureMode currentMode = StructureMode.FRAMES;

        if (internalWindowButton.isSelected())
        {
            currentMode = StructureMode.INTERNAL_WINDOW;
        }

        if (framesButton.isSelected())
        {
            currentMode = StructureMode.FRAMES;
        }

        if (splitersButton.isSelected())
        {
            currentMode = StructureMode.SPLITERS;
        }

        // Changed only when the selection differs from both the start-up mode and the last applied
        // one. Example: with start-up FRAMES the user picks SPLITERS, both differ, so the result
        // is true and savedMode becomes SPLITERS; applying SPLITERS again gives false because
        // savedMode now matches.
        if ((StructureModeSettings.getMode() != currentMode) && (savedMode != currentMode))
        {
            changed = true;
        }

        if (internalWindowButton.isSelected())
        {
            StructureModeSettings.setMode(StructureMode.INTERNAL_WINDOW);
            savedMode = StructureMode.INTERNAL_WINDOW;
        }

        if (framesButton.isSelected())
        {
            StructureModeSettings.setMode(StructureMode.FRAMES);
            savedMode = StructureMode.FRAMES;
        }

        if (splitersButton.isSelected())
        {
            StructureModeSettings.setMode(StructureMode.SPLITERS);
            savedMode = StructureMode.SPLITERS;
        }

        return changed;
    }
}
