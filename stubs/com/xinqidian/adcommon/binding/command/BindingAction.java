// Stand-in for the com.xinqidian adcommon library's binding action: the work a command runs.
package com.xinqidian.adcommon.binding.command;

public interface BindingAction {
    void call();
}
