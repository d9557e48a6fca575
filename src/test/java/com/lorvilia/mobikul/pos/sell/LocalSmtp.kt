/*
 * Runs a small SMTP server on the loopback address that tests can point a mail sender at. A daemon
 * thread accepts one connection at a time, answers each command with a fixed reply code and stores
 * the lines of every DATA section in a blocking queue. awaitMessage takes the messages from that
 * queue in order, and close ends the accept loop.
 */
package com.lorvilia.mobikul.pos.sell

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.PrintWriter
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** A one-connection-at-a-time SMTP listener on 127.0.0.1 that keeps each message it receives. */
class LocalSmtp : AutoCloseable {
    private val server = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))
    val port: Int get() = server.localPort
    private val messages = LinkedBlockingQueue<String>()

    init {
        thread(isDaemon = true) {
            while (!server.isClosed) {
                // accept() throws once close() has run, and the break ends the thread.
                val socket = try { server.accept() } catch (e: Exception) { break }
                socket.use {
                    val input = BufferedReader(InputStreamReader(it.getInputStream()))
                    val out = PrintWriter(it.getOutputStream(), true)
                    out.print("220 localhost\r\n"); out.flush()
                    val data = StringBuilder()
                    var inData = false
                    while (true) {
                        val line = input.readLine() ?: break
                        if (inData) {
                            // A line holding only "." ends the message, which is queued with its
                            // lines joined by \n.
                            if (line == ".") { inData = false; messages.add(data.toString()); out.print("250 OK\r\n") }
                            else data.append(line).append('\n')
                        } else when (line.take(4).uppercase()) {
                            "EHLO", "HELO" -> out.print("250 localhost\r\n")
                            "DATA" -> { inData = true; out.print("354 go on\r\n") }
                            "QUIT" -> { out.print("221 bye\r\n"); out.flush(); break }
                            else -> out.print("250 OK\r\n")
                        }
                        // Autoflush on this PrintWriter only covers println, printf and format, so
                        // each print reply is flushed by hand.
                        out.flush()
                    }
                }
            }
        }
    }

    /**
     * Returns null if no message arrives within the given seconds.
     */
    fun awaitMessage(seconds: Long = 10): String? = messages.poll(seconds, TimeUnit.SECONDS)

    override fun close() = server.close()
}
