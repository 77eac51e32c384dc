package com.alipay.sdk.app;

/** Test-only switch of the Alipay stand-in: makes PayTask answer paid, or unpaid again. */
public final class AlipayForTests {
    public static void answerPaid(boolean paid) {
        PayTask.paidForTests = paid;
    }
}
