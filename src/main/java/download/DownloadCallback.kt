/*
 * Handles the result of a download request for a DownloadTask. A request-level failure reports
 * code 601. A response streams its body into the task's downloadFile starting at byte offset, in
 * 8192-byte chunks. At end of stream the file length must equal offset plus the body length from
 * the response; otherwise the catch deletes both files and reports failure. A cancelled task
 * instead notifies its listeners and stops. Every response path ends in the finally block, which
 * closes the handles and releases the model from DownloadManager.
 */
package download

import com.bytedance.sdk.component.tU.Ry.kj
import com.bytedance.sdk.component.tU.Ry.pjf
import com.bytedance.sdk.component.tU.Ry.tU_2
import com.bytedance.sdk.component.tU.Ry.zJ

import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile

import listener.DownloadListener
import source.DataSource

class DownloadCallback : zJ {

    /**
     * Holds either a DataSource or a DownloadTask, depending on the constructor. Both callbacks
     * cast it to DownloadTask.
     */
    val holder: Any
    /**
     * The byte position in downloadFile where this body is written. It is also added to the body
     * length to give the expected final file size.
     */
    var offset: Long

    constructor(source: DataSource) {
        holder = source
        offset = 0x00040000L
    }

    constructor(task: DownloadTask, offset: Long) {
        holder = task
        this.offset = offset
    }

    /**
     * A request-level failure reports code 601 with the exception message and releases the model.
     * No file or stream has been opened on this path.
     */
    override fun Ry(call: tU_2, e: IOException) {
        val task = holder as DownloadTask
        DownloadTask.notifyFailure(task, task.model, 601, e.message)
        DownloadManager.release(task.model)
    }

    override fun Ry(call: tU_2, response: kj?) {
        val task = holder as DownloadTask
        // Starts at offset and moves forward by each chunk written, so chunks land back to back in
        // the file.
        var position = offset
        var randomAccessFile: RandomAccessFile? = null
        var inputStream: InputStream? = null
        var body: pjf? = null
        // The failed-response paths skip closing some of the handles
        var closeFile = true
        var closeBody = true

        try {
            try {
                if (response == null) {
                    // With no response, failure 601 is reported and the finally block still runs,
                    // closing only the null handles and releasing the model.
                    DownloadTask.notifyFailure(task, task.model, 601, "Network link failed.")
                } else {
                    val successful = response.LbE()
                    if (!successful) {
                        DownloadTask.notifyFailure(task, task.model, response.zJ(), response.QlQ())
                        closeFile = false
                        closeBody = false
                    } else {
                        body = response.KN()
                        val length: Long
                        if (body != null) {
                            // For example, offset 1000 and body.Ry() 5000 give length 6000, so the
                            // loop must write 5000 bytes and the file must end at byte 6000.
                            length = offset + body.Ry()
                            inputStream = body.zJ()
                        } else {
                            length = 0L
                        }

                        val stream = inputStream
                        if (stream == null) {
                            DownloadTask.notifyFailure(task, task.model, response.zJ(), response.QlQ())
                            closeFile = false
                        } else {
                            val file = RandomAccessFile(task.downloadFile, "rw")
                            randomAccessFile = file

                            val buffer = ByteArray(8192)
                            var listenerIndex = 0
                            var buffered = 0
                            var downloaded: Long = 0
                            while (true) {
                                // Each read asks only for the space left in the buffer, so
                                // buffered never exceeds 8192 and a full buffer coincides with
                                // downloaded reaching a multiple of 8192.
                                val read = stream.read(buffer, buffered, 8192 - buffered)
                                if (read == -1) {
                                    // A body that ends short of the expected length fails below,
                                    // which drops both files, instead of being reported a success.
                                    if (length != task.downloadFile.length()) throw IOException("Download incomplete")
                                    if (task.model.BOt() && length == task.downloadFile.length()) {
                                        DownloadTask.complete(task)
                                    }
                                    task.notifySuccess(task.model, response.zJ())
                                    break
                                }

                                // Cancellation is checked after a read, before its bytes are
                                // counted. The listeners are told and the loop ends without a
                                // success or failure notice and without deleting either file.
                                if (task.canceled) {
                                    val model = task.model
                                    val code = response.zJ()
                                    // Listeners are walked under a lock on the DownloadListener
                                    // class, and null entries are skipped.
                                    synchronized(DownloadListener::class.java) {
                                        val listeners = task.listeners
                                        val size = listeners.size
                                        while (listenerIndex < size) {
                                            val listener = listeners[listenerIndex] as DownloadListener?
                                            listenerIndex++
                                            listener?.tU(model, code)
                                        }
                                    }
                                    break
                                }

                                // With offset 0 and length 20000, writes happen at downloaded 8192
                                // and 16384 with 8192 bytes each, and at 20000 with the last 3616
                                // bytes, leaving position at 20000.
                                buffered += read
                                downloaded += read.toLong()

                                // Write out each full buffer and the last chunk of the body
                                if (downloaded % 8192L != 0L && downloaded != length - offset) {
                                    continue
                                }

                                val writePosition = position.toInt()
                                task.model.fzd()

                                // A failed write (a full disk) ends the download as a failure below.
                                file.seek(writePosition.toLong())
                                file.write(buffer, 0, buffered)

                                // position and buffered change only after a write succeeds, so the
                                // next chunk starts right after the bytes just written.
                                position += buffered.toLong()
                                buffered = 0
                            }
                        }
                    }
                }
            } catch (th: Throwable) {
                // Both completedFile and downloadFile are deleted. Errors from deleting are
                // swallowed so the failure notice below still goes out.
                try {
                    task.completedFile.delete()
                    task.downloadFile.delete()
                } catch (ignored: Throwable) {
                }
                // Reports the response's code when a response exists, or 601 when it is null.
                DownloadTask.notifyFailure(task, task.model, response?.zJ() ?: 601, th.message)
            }
        } finally {
            if (closeFile) {
                DownloadTask.closeQuietly(task, randomAccessFile)
            }
            if (closeBody) {
                DownloadTask.closeQuietly(task, inputStream)
                DownloadTask.closeQuietly(task, body)
            }
            // The response is closed on every path, including failures and cancellation, before
            // the model calls and the release from DownloadManager.
            DownloadTask.closeQuietly(task, response)
            task.model.yN()
            task.model.zJ()
            DownloadManager.release(task.model)
        }
    }
}
