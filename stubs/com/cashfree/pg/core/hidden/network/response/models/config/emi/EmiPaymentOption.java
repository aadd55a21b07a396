// Stand-in for the payment gateway SDK's EMI option row state (not served by any registry).
package com.cashfree.pg.core.hidden.network.response.models.config.emi;

import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;

public final class EmiPaymentOption {
    private final EmiOption emiOption;
    private boolean emiPlanViewExpanded;
    private boolean emiCardDetailViewAdded;

    public EmiPaymentOption(EmiOption emiOption, boolean emiPlanViewExpanded) {
        this.emiOption = emiOption;
        this.emiPlanViewExpanded = emiPlanViewExpanded;
    }

    public EmiOption getEmiOption() {
        return emiOption;
    }

    public boolean isEmiPlanViewExpanded() {
        return emiPlanViewExpanded;
    }

    public void setEmiPlanViewExpanded(boolean emiPlanViewExpanded) {
        this.emiPlanViewExpanded = emiPlanViewExpanded;
    }

    public boolean isEmiCardDetailViewAdded() {
        return emiCardDetailViewAdded;
    }

    /** The card form row that follows the tenure rows; handing it out marks it added. */
    public EmiDetailInfo getEmiDetailInfoForCard() {
        emiCardDetailViewAdded = true;
        return new EmiDetailInfo(emiOption);
    }

    public static final class EmiDetailInfo {
        public final EmiOption emiOption;

        public EmiDetailInfo(EmiOption emiOption) {
            this.emiOption = emiOption;
        }
    }
}
