/*
 * Packs two deferred jobs into one Runnable, picked by constructor: loading an ad slot through an
 * AdSlotLoader and then recording the run with ActivityRecorder, or applying ConnectionSettings
 * through a MultiTaskRunnable under a temporary thread name.
 */
package ad.callback

import android.content.Context
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet
import settings.ConnectionSettings

class AdInitRunnable : Runnable {
    /**
     * Set to 0 by the ad-load constructor and 1 by the settings one; run casts the untyped fields
     * back according to it and treats anything but 0 as the settings job.
     */
    val kind: Int
    val owner: Any
    val context: Any
    val slotValues: Any

    constructor(owner: AdSlotLoader, context: Context, slotValues: MediationAdSlotValueSet) { kind = 0; this.owner = owner; this.context = context; this.slotValues = slotValues }
    constructor(name: String, slotValues: MultiTaskRunnable, owner: ConnectionSettings) { kind = 1; this.owner = owner; context = name; this.slotValues = slotValues }

    override fun run() {
        when (kind) {
            0 -> { val a = owner as AdSlotLoader; val c = context as Context; a.load(c, slotValues as MediationAdSlotValueSet); ActivityRecorder.record(c, AdInitRunnable::class.java.name) }
            else -> { val t = Thread.currentThread(); val n = t.name; t.name = context as String; try { (slotValues as MultiTaskRunnable).applySettings(owner as ConnectionSettings) } finally { t.name = n } }
        }
    }
}
