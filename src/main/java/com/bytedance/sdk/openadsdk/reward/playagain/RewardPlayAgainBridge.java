/*
 * Adapts a play-again condition callback to a SparseArray-based handler. Each onConditionReturn
 * passes the array, the id 123101 and Void.class to a helper, puts the extra Bundle at key 0 and
 * applies the handler.
 */
package com.bytedance.sdk.openadsdk.reward.playagain;

import android.os.Bundle;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.function.Function;

import valueset.ValueSetBuilder;

public class RewardPlayAgainBridge implements TTRewardVideoAd.RewardAdPlayAgainController.Callback {
    private final Function<SparseArray<Object>, Object> playAgainHandler;

    public RewardPlayAgainBridge(Function<SparseArray<Object>, Object> playAgainHandler) {
        // A null handler is replaced by ValueSetBuilder.DEFAULT_HANDLER, so the final field is
        // never null.
        this.playAgainHandler = playAgainHandler != null ? playAgainHandler : ValueSetBuilder.DEFAULT_HANDLER;
    }

    @Override
    public void onConditionReturn(Bundle extraInfo) {
        // The capacity of 3 is only an initial size hint for the array.
        SparseArray<Object> sparseArray = new SparseArray<>(3);
        com.bumptech.glide.request.target.a_2.q(123101, sparseArray,
                -99999987, -99999985, Void.class);
        sparseArray.put(0, extraInfo);
        playAgainHandler.apply(sparseArray);
    }
}
