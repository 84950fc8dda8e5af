/*
 * A serializable callback with one no-argument method, run when an action fires.
 */
package unnamed;

import java.io.Serializable;

public interface ActionCallback extends Serializable {
	void invoke();
}
