// Stand-in for the com.xinqidian adcommon library's binding command: runs its action on execute.
package com.xinqidian.adcommon.binding.command;

public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
