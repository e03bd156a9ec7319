/*
 * Runnable that DynamicElement runs after a flight ends to detach the flying copy from its parent,
 * so the copy disappears at the goal counter.
 */
package com.elnevex.match3.core.elements;

import com.elnevex.match3.core.Element;

final class ElementRemover
        implements Runnable {
    
    final DynamicElement owner;
    private final Element element;
    
    ElementRemover(DynamicElement dynamicElement, Element element) {
        this.owner = dynamicElement;
        this.element = element;
    }
    
    @Override
    public final void run() {
        element.remove();
    }
    
}
