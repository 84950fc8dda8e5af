package unnamed;

/**
	Positions of the six internal windows of the main window.
*/

public final class WindowLayout {
	private final InternalWindowPosition filtersWindow = new InternalWindowPosition();
	private final InternalWindowPosition controlArea = new InternalWindowPosition();
	private final InternalWindowPosition topArea = new InternalWindowPosition();
	private final InternalWindowPosition auxiliarArea = new InternalWindowPosition();
	private final InternalWindowPosition bottomArea = new InternalWindowPosition();
	private final InternalWindowPosition helpArea = new InternalWindowPosition();

	public InternalWindowPosition getFiltersWindow() { return filtersWindow; }
	public InternalWindowPosition getControlArea() { return controlArea; }
	public InternalWindowPosition getTopArea() { return topArea; }
	public InternalWindowPosition getAuxiliarArea() { return auxiliarArea; }
	public InternalWindowPosition getBottomArea() { return bottomArea; }
	public InternalWindowPosition getHelpArea() { return helpArea; }
	}
