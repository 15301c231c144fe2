/*
 * Helpers find a frame by title, walk its nested components and pick buttons by text, which
 * SwingTest uses to click the window opened by the package's main and check the label and the
 * spawned terminal process.
 */
package PrireNor.new_folder

import java.awt.Container
import java.awt.Frame
import java.io.File

import javax.swing.JButton
import javax.swing.JLabel
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

// Every component of a window, nested ones included
fun Container.all(): List<Any> = components.flatMap { listOf(it) + (it as Container).all() }

/**
 * Throws NoSuchElementException when no frame has exactly this title.
 */
fun window(title: String) = Frame.getFrames().first { it.title == title }

fun Container.button(text: String) = all().filterIsInstance<JButton>().first { it.text == text }

/**
 * Lazy and top-level, so main runs once on first use and every test shares that window.
 */
val frame by lazy {
    main(arrayOf())
    window("Swing with Kotlin and Java")
}

class SwingTest {
    @Test
    fun clickMeChangesTheLabel() {
        frame.button("Click me").doClick()
        assertEquals("Button Clicked!", frame.all().filterIsInstance<JLabel>().single().text)
    }

    @Test
    fun openTerminalCompilesAndStartsTheTerminal() {
        // Deleting first makes the check below see a jar produced by this click.
        File("terminal.jar").delete()
        frame.button("Open Terminal").doClick()
        assertTrue(File("terminal.jar").isFile)
        // Matches the child JVM by exact arguments; get() throws if a process's arguments are
        // unavailable.
        val terminal = ProcessHandle.current().children()
            .filter { it.info().arguments().get().contentEquals(arrayOf("-jar", "terminal.jar")) }.findFirst()
        assertTrue(terminal.get().destroy())
    }
}
