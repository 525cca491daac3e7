/*
 * Keeps process-wide SDK state in one eagerly created instance: the init parameters, the host's
 * UsListener, whether failed requests show a toast, and which platform codes finished init.
 * Adapters, the init callback and the response runnable all read this same instance, so a value
 * the host sets is seen everywhere.
 */
package com.ixtemex.unionsdk.helper;

import com.ixtemex.unionsdk.entity.UsInitParams;
import com.ixtemex.unionsdk.inf.UsListener;

import java.util.HashSet;
import java.util.Set;

public final class UsLocalSaveHelper {
    private static final UsLocalSaveHelper INSTANCE = new UsLocalSaveHelper();

    /**
     * A Set, so marking the same platform twice changes nothing; this class never removes entries.
     */
    private final Set<Integer> initFinishedPlatforms = new HashSet<>();
    private UsInitParams usInitParams;
    private UsListener usListener;
    /**
     * Defaults to true, so failed requests toast unless the host turns it off.
     */
    private boolean showErrTip = true;

    public static UsLocalSaveHelper getInstance() {
        return INSTANCE;
    }

    public UsInitParams getUsInitParams() {
        return usInitParams;
    }

    public void setUsInitParams(UsInitParams usInitParams) {
        this.usInitParams = usInitParams;
    }

    public UsListener getUsListener() {
        return usListener;
    }

    public void setUsListener(UsListener usListener) {
        this.usListener = usListener;
    }

    public boolean isShowErrTip() {
        return showErrTip;
    }

    public void setShowErrTip(boolean showErrTip) {
        this.showErrTip = showErrTip;
    }

    public boolean isSdkInitFinished(int platform) {
        return initFinishedPlatforms.contains(platform);
    }

    public void setSdkInitFinished(int platform) {
        initFinishedPlatforms.add(platform);
    }
}
