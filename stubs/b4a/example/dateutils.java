// Stands in for the GUI builder's DateUtils library (b4a.example.dateutils): every module names the type; nothing
// calls a member.
package b4a.example;

public class dateutils {
}
