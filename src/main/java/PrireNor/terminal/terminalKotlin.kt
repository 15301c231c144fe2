/*
 * A minimal Swing terminal: each line entered in the text field runs through sh, and the line and
 * its combined output are appended to a read-only text area.
 */
package PrireNor.terminal

import java.io.File

import javax.swing.JFrame
import javax.swing.JScrollPane
import javax.swing.JTextArea
import javax.swing.JTextField

// Runs one typed line through sh -c in the working directory and returns what it printed,
// errors included.
fun runCommand(command: String): String {
    val process = ProcessBuilder("sh", "-c", command)
        .directory(File(System.getProperty("user.dir")))
        .redirectErrorStream(true)
        .start()
    // Reads everything until the stream closes before waiting, so a child that fills the pipe is
    // not left blocked.
    val output = process.inputStream.bufferedReader().readText()
    process.waitFor()
    return output
}

fun main(args: Array<String>) {
    val frame = JFrame("Terminal")
    frame.defaultCloseOperation = JFrame.EXIT_ON_CLOSE
    frame.setSize(500, 500)
    // With no layout manager, only the setBounds calls place the components.
    frame.setLayout(null)
    val output = JTextArea()
    output.isEditable = false
    val scroll = JScrollPane(output)
    scroll.setBounds(10, 10, 465, 400)
    val input = JTextField()
    input.setBounds(10, 420, 465, 30)

    input.addActionListener {
        // Runs on the event thread, so the echoed line and its output appear together once the
        // command exits.
        output.append("$ ${input.text}\n" + runCommand(input.text))
        input.text = ""
    }
    frame.add(scroll)
    frame.add(input)
    frame.isVisible = true
}
