/*
 * Collects repeated mkIAAId string elements into the list held by a MkIAAIdListType. After the
 * opening check, parse walks the reader's events. Each start element renames the shared child
 * context, and an mkIAAId is handed to SimpleTypeBinder and its string appended. An end element or
 * end of input stops the walk, and the closing check follows. The model is stored in the caller's
 * context and returned, with reader and number-format failures wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.userdata;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.MkIAAIdListType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class MkIAAIdListTypeBinder implements IModelBinder {

    public MkIAAIdListTypeBinder() { // NO PMD
    }

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;

            ExiBindingContext chCtx;

            // One child context is reused for every child element and only its name changes, so
            // each nested binder reads from this binder's reader.
            chCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/userData", ctx.name);
            // 1 = start element
            ExiUtils.require(reader, 1, null, ctx.name);

            MkIAAIdListType model = new MkIAAIdListType();
            Object chObj;

            // 2 = end element, 9 = end of input
            boolean done = (reader.eventType == 2)
                    || (reader.eventType == 9);
            while (!done) {
                reader.next();

                switch (reader.eventType) {
                    // An event of type 0 is treated as malformed input and aborts the whole list.
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        chCtx.name = reader.localName;

                        if ("mkIAAId".equals(reader.localName)) {
                            // The list is created on the first mkIAAId only, so an element with no
                            // such child leaves the field as the new model had it. Three mkIAAId
                            // children give a list of three strings in document order.
                            if (model.getMkIAAId() == null) {
                                model.setMkIAAId(new ArrayList<String>());
                            }
                            IModelBinder simpletypeBinder = new SimpleTypeBinder();
                            chObj = simpletypeBinder.parse(chCtx);
                            model.getMkIAAId().add((String) chObj);
                        }

                        break;
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                    default:
                        break;
                }
                // Leaving on the event that set done keeps the reader on that end event for the
                // closing check below.
                if (done) {
                    break;
                }
            }

            ExiUtils.require(reader, 2, null, null);

            ctx.model = model;
            return model;

        } catch (NumberFormatException nfx) {
            Log.e(this.getClass().getName(),
                    "Error while trying to parse string into a number", nfx);
            throw new BinderException(nfx.getMessage(), nfx);
        } catch (IOException iox) {
            Log.e(this.getClass().getName(), "I/O error while binding", iox);
            throw new BinderException(iox.getMessage(), iox);
        } catch (EFXException efx) {
            Log.e(this.getClass().getName(), "EXI decoder error", efx);
            throw new BinderException(efx.getMessage(), efx);
        }
    }

}
