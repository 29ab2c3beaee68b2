/*
 * Binds an EXI element into an MbbInternalRemoteLockJob by wrapping RemoteLockJobBinder. It
 * requires the start event for the context's element name, delegates to RemoteLockJobBinder only
 * when that name is remoteLockJob, and then requires event type 2. Both binders walk the same
 * reader in turn. Failures from number parsing or I/O are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotelockunlock.rlu;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.remotelockunlock.rlu.MbbInternalRemoteLockJob;
import domain.backend.mbb.v1.models.remotelockunlock.rlu.RemoteLockJob;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 *  * Binder for binding EXI XML to its object.
 *  * It should only bind the  MbbInternalRemoteLockJob XML element.
 *  * This class provides all the parsing logic.
 *  *
 */
public class MbbInternalRemoteLockJobBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext mbbContext) throws BinderException {
        try {
            ExiBindingContext exiContext = (ExiBindingContext) mbbContext;
            Reader  exiReader = exiContext.reader;

            ExiBindingContext subExiContext;

            // The child context uses the rlu namespace string rather than fazit4mycar, and passes
            // this element's name on unchanged.
            subExiContext = new ExiBindingContext(exiReader, null, "http://www.carmaker.example/mbb/rlu", exiContext.name);
            // expect the start tag of this element
            ExiUtils.require(exiReader, 1, null, exiContext.name);
            MbbInternalRemoteLockJob  rootBodyModel;
            rootBodyModel = new  MbbInternalRemoteLockJob();

            // Any other name yields an MbbInternalRemoteLockJob whose remoteLockJob is unset.
            if ("remoteLockJob".equals(exiContext.name)) {
                IModelBinder subObjectBinder = new RemoteLockJobBinder();
                Object subModel = subObjectBinder.parse(subExiContext);
                rootBodyModel.setRemoteLockJob((RemoteLockJob) subModel);
            }

            // expect the closing tag
            ExiUtils.require(exiReader, 2, null, null);

            // The model is both stored on the caller's context and returned.
            exiContext.model = rootBodyModel;
            return rootBodyModel;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
