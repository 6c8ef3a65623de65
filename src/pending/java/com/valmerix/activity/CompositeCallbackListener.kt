package com.valmerix.activity

import android.database.Cursor
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import okhttp3.Call
import okhttp3.EventListener
import org.jsoup.helper.Consumer
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor

/**
 * One class adapts a single delegate to several callback interfaces, and each override casts the
 * delegate to the type that interface needs, so a delegate of the wrong type throws
 * ClassCastException.
 */
class CompositeCallbackListener(
    private val delegate: Any
) : com.github.barteksc.pdfviewer.listener.OnRenderListener, SynchronizationGuard.CriticalSection<Any?>,
    SQLiteEventStore.Function<Cursor, Any?>, EventListener.Factory, NodeVisitor {
    override fun onInitiallyRendered(nbPages: Int) {
        (delegate as ContentPageActivity_Depricated).handlePdfViewEvent()
    }

    override fun apply(input: Cursor?): Any? {
        val cursor = input as Cursor
        val eventStore = delegate as SQLiteEventStore
        // Every remaining row is recorded as dropped for reaching max retries, with column 0 read
        // as the id and column 1 as the string argument.
        while (cursor.moveToNext()) {
            eventStore.recordLogEventDropped(
                cursor.getInt(0).toLong(),
                LogEventDropped.Reason.MAX_RETRIES_REACHED,
                cursor.getString(1)
            )
        }
        return null
    }

    /**
     * The same delegate listener is returned for every call.
     */
    override fun create(call: Call): EventListener {
        return delegate as EventListener
    }

    override fun execute(): Any? {
        val loader = delegate as com.google.android.datatransport.runtime.scheduling.jobscheduling.k
        loader.i.b()
        return null
    }

    override fun head(node: Node, depth: Int) {
        val visitor = delegate as Consumer<*>
        // Only Element nodes reach the consumer, and text and other nodes are skipped.
        if (node is Element) {
            (visitor as Consumer<Element>).accept(node)
        }
    }

    override fun tail(node: Node, depth: Int) {
    }

}
