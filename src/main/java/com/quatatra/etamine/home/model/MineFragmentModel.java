/*
 * An empty model for the mine screen: it only hands the repository manager to BaseModel and
 * declares no requests of its own.
 */
package com.quatatra.etamine.home.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.home.contract.MineFragmentContract;

import javax.inject.Inject;

public class MineFragmentModel extends BaseModel implements MineFragmentContract.Model {

    @Inject
    public MineFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

}
