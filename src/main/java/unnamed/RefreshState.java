/*
 * Names the states of a pull-to-refresh list, each tied to an int code that fromValue maps back to
 * its state.
 */
package unnamed;

/**
 * 刷新状态
 */
public enum RefreshState {

	/**
	 * RESET状态, 在重置到初始状态时使用
	 */
	RESET(0),

	/**
	 * 下拉刷新状态
	 */
	PULL_TO_REFRESH(0x01),

	/**
	 * 松开刷新
	 */
	RELEASE_TO_REFRESH(0x02),

	/**
	 * 刷新中
	 */
	REFRESHING(0x08),

	/**
	 * 手动刷新
	 */
	MANUAL_REFRESHING(0x09),

	/**
	 * 过度滚动中
	 */
	OVERSCROLLING(0x10);

	private int value = 0;

	private RefreshState(int value) {
		this.value = value;
	}

	/**
	 * Any code that matches no state, such as 0x04, falls back to RESET.
	 */
	public static RefreshState fromValue(int value) {
		for (RefreshState state : RefreshState.values()) {
			if (value == state.getValue()) {
				return state;
			}
		}
		return RESET;
	}

	public int getValue() {
		return value;
	}
}
