package repository;

import app.checkout.NativeCheckoutHandler;
import app.checkout.ui.ActivityRef;
import app.task.TaskDispatcher;

import com.cashfree.pg.core.api.callback.CFApiCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.core.hidden.repo.ConfigRepo;
import com.cashfree.pg.core.hidden.repo.ReconRepo;
import com.cashfree.pg.network.d_2;

import logging.Logger;

import java.util.concurrent.ExecutorService;

/**
 * Built with an executor it holds the checkout's repositories. Built with a code it is the callback
 * of one API call: 10 delivers saved cards to the handler's screen, 11 a deleted card's id.
 */
public final class ApiResponseCallback implements CFApiCallback {
    public final int code;
    public final Object configRepo;
    public final Object reconRepo;
    public final Object target;

    public ApiResponseCallback(ExecutorService executor, d_2 network) {
        this.code = 0;
        this.configRepo = new ConfigRepo(executor, network);
        this.reconRepo = new ReconRepo(executor, network);
        this.target = null;
    }

    public ApiResponseCallback(int code, ApiResponseCallback repos, Object target) {
        this.code = code;
        this.configRepo = repos.configRepo;
        this.reconRepo = repos.reconRepo;
        this.target = target;
    }

    @Override
    public void onSuccess(Object response) {
        if (code == 10) {
            ThreadUtil.runOnUIThread(new TaskDispatcher(20, ((NativeCheckoutHandler) target).activity, response));
        } else {
            ThreadUtil.runOnUIThread(new TaskDispatcher(23, (ActivityRef) target, response));
        }
    }

    @Override
    public void onFailure(CFErrorResponse error) {
        Logger.getInstance().log(code == 10 ? "fetchSavedCards" : "deleteSavedCard", error == null ? null : error.getMessage());
    }
}
