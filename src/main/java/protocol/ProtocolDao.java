/*
 * Room-backed ProtocolDataSource. Writes run synchronously in a transaction through
 * DBUtil.performBlocking. Reads are a Flow that Room re-runs when the vpn_protocol table changes.
 * Both hand Room small numbered lambda objects (SwitchLambda 18, DispatchingBlock 22) as the work
 * to run.
 */
package protocol;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import cache.BoundedCache;

import app.composables.DispatchingBlock;

import kotlinx.coroutines.flow.Flow;

import protocol.model.ProtocolRecord;

import app.nav.SwitchLambda;

/** @noinspection unused*/
public final class ProtocolDao implements ProtocolDataSource {
    public final RoomDatabase database;

    public final BoundedCache cache;

    public ProtocolDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.cache = new BoundedCache(8);
    }

    @Override
    public final void saveProtocol(ProtocolRecord record) {
        SwitchLambda block = new SwitchLambda(18, this, record);
        // Not read-only and inside a transaction. The call blocks the calling thread until the
        // block completes.
        DBUtil.performBlocking(this.database, false, true, block);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Flow<ProtocolRecord> observeProtocols() {
        // Only changes to this table make the flow emit again; writes to other tables do not.
        String[] tables = {"vpn_protocol"};
        DispatchingBlock block = new DispatchingBlock(22);
        // The double cast only relabels the element type as ProtocolRecord; no element is
        // converted or checked.
        return (Flow<ProtocolRecord>) (Flow<?>) FlowUtil.createFlow(this.database, false, tables, block);
    }
}
