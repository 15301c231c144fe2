package PrireNor.new_folder

import java.io.File
import java.io.IOException

import javax.swing.JButton
import javax.swing.JFrame
import javax.swing.JLabel
import javax.swing.JOptionPane

fun main(args: Array<String>) {
    println("Swing with Kotlin and Java")
    val frame = JFrame("Swing with Kotlin and Java")
    frame.defaultCloseOperation = JFrame.EXIT_ON_CLOSE // Set the default close operation
    frame.setSize(500, 500)
    // With no layout manager, every component needs explicit setBounds or it is not shown.
    frame.setLayout(null)
    val OpenTerminalButton = JButton("Open Terminal")
    OpenTerminalButton.setBounds(270, 100, 100, 40)
    val button = JButton("Click me")
    button.setBounds(150, 100, 100, 40)

    val label = JLabel("Hello, Kotlin Swing")
    label.setBounds(140, 50, 200, 40)
    frame.add(button)
    frame.add(label)
    frame.add(OpenTerminalButton)
    frame.isVisible = true

    button.addActionListener {
        label.text = ("Button Clicked!");
    }

    OpenTerminalButton.addActionListener {
        // All of this runs on the Swing event thread, so the window freezes until kotlinc and
        // waitFor return.
        try {
            // Path to the Kotlin file containing the terminal code
            val terminalPath = "../terminal/terminalKotlin.kt"

            // Compile the Kotlin file
            val compileCommand = arrayOf(
                "kotlinc",
                terminalPath,
                "-include-runtime",
                "-d", "terminal.jar"
            )
            
            // Compile the Kotlin file
            val compileProcess = ProcessBuilder(*compileCommand)
                .directory(File(System.getProperty("user.dir"))) // Set the working directory
                .inheritIO() // kotlinc's messages go to this program's output, so no pipe fills up
                .start()
            
            // Wait for the compilation to complete
            if (compileProcess.waitFor() != 0) throw IOException("kotlinc could not compile $terminalPath")
            
            // Run the terminal

            val TerminalCommand = arrayOf(
                "java",
                "-jar",
                "terminal.jar"
            )
            // Started without waiting or reading its output, so the terminal runs on alongside the
            // window. Its exit code is never checked.
            ProcessBuilder(*TerminalCommand)
                    .directory(File(System.getProperty("user.dir")))
                    .start()
        } catch (e: IOException) {
            e.printStackTrace()
            // Only IOException reaches this dialog, for example when kotlinc or java cannot be
            // started.
            JOptionPane.showMessageDialog(
                frame,
                "Error: ${e.message}"
            )
        }
    }
}
