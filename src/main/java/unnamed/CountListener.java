/*
 * Callback that receives the new item count each time it changes.
 */
package unnamed;

public interface CountListener{

		void onCountChanged(int count);
	}
