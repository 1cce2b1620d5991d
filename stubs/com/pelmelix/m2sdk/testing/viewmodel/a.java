// Stand-ins for M2SDK's three TestViewModel lazy initializers a, b and c (the M2SDK core is not
// served): each would inject an M2SDK component that is not here; they answer the view model's Koin.
package com.pelmelix.m2sdk.testing.viewmodel;

import kotlin.jvm.functions.Function0;

class a implements Function0<Object> {
    private final TestViewModel viewModel;

    a(TestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        return viewModel.getKoin();
    }
}

final class b extends a {
    b(TestViewModel viewModel) {
        super(viewModel);
    }
}

final class c extends a {
    c(TestViewModel viewModel) {
        super(viewModel);
    }
}
