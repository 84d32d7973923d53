package app.bootstrap

import android.os.Message

/** Orders lifecycle messages by their time, oldest first. */
class MessageTimeComparator : Comparator<Message> {
    override fun compare(a: Message, b: Message): Int = a.`when`.compareTo(b.`when`)
}
