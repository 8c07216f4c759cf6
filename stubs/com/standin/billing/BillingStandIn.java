/*
 * Plain stand-in for the VIP payment service, which is not rebuilt here: nothing is charged and
 * every payment answers unpaid. Only a test's own call to setAnswerPaidForTest makes it answer
 * paid.
 */
package com.standin.billing;

public class BillingStandIn {

    private static boolean answerPaid;

    /**
     * For tests only; no app code calls it.
     */
    public static void setAnswerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /**
     * Pays for the chosen plan: true when paid.
     */
    public static boolean pay() {
        return answerPaid;
    }
}
