/*
 * Extends m_2 with one method b that receives an x0 F scope.
 */
package c0;

import Y.m_2;

import x0.F;

public interface e_2 extends m_2 {
    void b(F scope);
}
