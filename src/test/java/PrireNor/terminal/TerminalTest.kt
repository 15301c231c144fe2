/*
 * Opens the terminal window, sends two lines through its action listener, and checks the echoes,
 * normal output and the shell's error appear in order.
 */
package PrireNor.terminal

import PrireNor.new_folder.all
import PrireNor.new_folder.window
import javax.swing.JTextArea
import javax.swing.JTextField
import kotlin.test.Test
import kotlin.test.assertTrue

class TerminalTest {
    @Test
    fun enterRunsTheTypedLineAndShowsItsOutputAndErrors() {
        main(arrayOf())
        val components = window("Terminal").all()
        val input = components.filterIsInstance<JTextField>().single()
        input.text = "echo hi"
        // postActionEvent calls the listener directly, so the output exists before the next line.
        input.postActionEvent()
        input.text = "nosuchcommand"
        input.postActionEvent()
        val output = components.filterIsInstance<JTextArea>().single().text
        assertTrue(output.startsWith("$ echo hi\nhi\n$ nosuchcommand\n"), output)
        assertTrue(output.contains("not found"), output)
    }
}
