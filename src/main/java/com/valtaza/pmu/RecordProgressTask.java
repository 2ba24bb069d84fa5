package com.valtaza.pmu;

/**
 * Hands the recording's progress to the save listener as a percentage, on the thread it runs on.
 */
public class RecordProgressTask implements Runnable {
    private final RecordCallbackAdapter adapter;
    private final int progress;
    private final int total;

    public RecordProgressTask(RecordCallbackAdapter adapter, int progress, int total) {
        this.adapter = adapter;
        this.progress = progress;
        this.total = total;
    }

    @Override
    public void run() {
        // The long multiply keeps large counts from overflowing an int. For example, 3 of 8 gives
        // 37, truncated. A total of zero or less gives 0.
        adapter.listener.onProgress(total <= 0 ? 0 : (int) (progress * 100L / total));
    }
}
