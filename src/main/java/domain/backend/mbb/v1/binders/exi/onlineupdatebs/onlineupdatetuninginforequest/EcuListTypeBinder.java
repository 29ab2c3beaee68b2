/*
 * Collects every child named ecu of the current element into the list held by a new EcuListType.
 * Each ecu child is bound with EcuTypeBinder through one shared child context whose name is set to
 * the child's local name. Events are read until code 2 or 9; a require call for code 2 then
 * follows, and the model is placed in the caller's context and returned. Reader and decoder
 * failures are logged and turned into BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatetuninginforequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.EcuListType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.EcuType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class EcuListTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;

            // Element
            ExiBindingContext currentContext = new ExiBindingContext(reader , null, "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", context.name);

            ExiUtils.require(reader, 1, null, context.name);

            // Model
            EcuListType model = null;

            /// Elements
            model = new EcuListType();
            // nothing more to read if the reader already stands at an end event
            boolean finished = (reader.eventType == 2 || reader.eventType == 9);
            while (!finished) {
                reader.next();
                switch(reader.eventType) {
                case 0:
                    throw new BinderException("Invalid Xml format!");
                case 2:
                    finished = true;
                    break;
                case 1:
                    currentContext.name = reader.localName;
                    if ("ecu".equals(reader.localName)){
                        // A fresh EcuTypeBinder is created for each ecu child, and nothing carries
                        // over between these calls except the shared reader and child context.
                        IModelBinder subBinder =  new EcuTypeBinder();
                        // The list is created lazily on the first ecu child. With no ecu children
                        // this binder never sets it, so getEcu returns whatever EcuListType
                        // started with.
                        if(model.getEcu() == null){
                            model.setEcu(new ArrayList<EcuType>());
                        }
                        Object optTemp = subBinder.parse(currentContext);
                        // Items are appended in reading order; three ecu children give a list of
                        // three in document order. The list is fetched again through getEcu, so
                        // this works whether it was just created or already existed.
                        model.getEcu().add((EcuType)optTemp);
                    }
                    break;
                case 3:
                case 4:
                    break;
                case 9:
                    finished = true;
                    break;
                default:
                    break;
                }
                // Needed because the break statements inside the switch only leave the switch and
                // not the loop.
                if(finished){
                    break;
                }
            }

            ExiUtils.require(reader, 2, null, null);
            // End element
            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        } // catch
    } // parse

} // EcuListTypeBinder
