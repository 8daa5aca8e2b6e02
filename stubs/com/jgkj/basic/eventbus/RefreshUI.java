// Replacement for the private base library (com.jgkj.basic): EventBus event asking screens to refresh.
package com.jgkj.basic.eventbus;

public class RefreshUI {

    private final boolean refresh;

    public RefreshUI(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
