/*
 * Declares the item data contract: fetch, save and sync calls that each take a continuation and
 * return an Object, plus two Flows for observing items and status.
 */
package app.server.data;

import app.bootstrap.CoroutineStateMachine;
import kotlinx.coroutines.flow.Flow;
import continuation.InvokeContinuation;
import continuation.ListFetchContinuation;

import java.util.ArrayList;

public interface Repository {
    Object fetchItem(String id, InvokeContinuation invokeContinuation);

    Flow observeItems();

    Flow observeStatus();

    Object saveItem(String id, boolean isRefresh, CoroutineStateMachine coroutineStateMachine);

    Object syncItems(ArrayList queryParams, ListFetchContinuation continuation);
}
