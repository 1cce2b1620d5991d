// Stand-ins for M2SDK's module declarations (the M2SDK core is not served): the thirteen
// declaration singletons a_4 that the di modules build their Koin modules from. Each declares no
// definitions, as the M2SDK classes they would bind are not here.
package com.pelmelix.m2sdk.di.modules;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

abstract class ModuleDeclarations implements Function1<Module, Unit> {
    @Override
    public Unit invoke(Module module) {
        return Unit.INSTANCE;
    }
}

final class A0 extends ModuleDeclarations { static final A0 a_4 = new A0(); }

final class e0 extends ModuleDeclarations { static final e0 a_4 = new e0(); }

final class c0 extends ModuleDeclarations { static final c0 a_4 = new c0(); }

final class v0 extends ModuleDeclarations { static final v0 a_4 = new v0(); }

final class O extends ModuleDeclarations { static final O a_4 = new O(); }

final class Q extends ModuleDeclarations { static final Q a_4 = new Q(); }

final class P0 extends ModuleDeclarations { static final P0 a_4 = new P0(); }

final class H0 extends ModuleDeclarations { static final H0 a_4 = new H0(); }

final class v extends ModuleDeclarations { static final v a_4 = new v(); }

final class l0 extends ModuleDeclarations { static final l0 a_4 = new l0(); }

final class L0 extends ModuleDeclarations { static final L0 a_4 = new L0(); }

final class U extends ModuleDeclarations { static final U a_4 = new U(); }

final class z extends ModuleDeclarations { static final z a_4 = new z(); }
