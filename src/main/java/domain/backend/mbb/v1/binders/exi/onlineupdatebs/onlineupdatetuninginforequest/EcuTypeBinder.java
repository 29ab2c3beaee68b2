/*
 * Builds an EcuType from one element by dispatching each child by local name. componentCheckCode
 * is read as text and then Base64-decoded. ecuIdent, ecuRef and lifeData are each delegated to
 * their own binder in this package, so binders nest into a tree that all reads from one shared
 * reader. Between children the shared child context is renamed and reused. The loop ends on code 2
 * or 9, a closing require for code 2 follows, and the model is stored in the caller's context and
 * returned. Decoder, I/O and number failures become BinderException.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatetuninginforequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.EcuIdentType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.EcuRefType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.EcuType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.LifeDataType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class EcuTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            final ExiBindingContext context = (ExiBindingContext) bindingContext;
            final Reader reader = context.reader;

            // Element
            ExiBindingContext currentContext = new ExiBindingContext(reader , null, "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest", context.name);

            ExiUtils.require(reader, 1, null, context.name);

            // Model
            EcuType model = null;

            /// Elements
            model = new EcuType();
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
                    // Setting the name before each delegation lets the sub-binder check its start
                    // against the child's name, for example ecuRef rather than the parent's name.
                    currentContext.name = reader.localName;
                    if ("componentCheckCode".equals(reader.localName)){
                        IModelBinder subBinder =  new SimpleTypeBinder();
                        Object sub = subBinder.parse(currentContext);
                        // The text is passed through the project's Base64.decode before storing,
                        // so the model holds the decoded form rather than the raw text. How
                        // malformed input is reported depends on that helper.
                        model.setComponentCheckCode(Base64.decode((String)sub));
                    } else if ("ecuIdent".equals(reader.localName)){
                        // The sub-binder runs its own loop and closing require before returning.
                        // This loop then calls reader.next for whatever the stream holds after
                        // that.
                        IModelBinder subBinder =  new EcuIdentTypeBinder();
                        Object sub = subBinder.parse(currentContext);
                        model.setEcuIdent((EcuIdentType)sub);
                    } else if ("ecuRef".equals(reader.localName)){
                        IModelBinder subBinder =  new EcuRefTypeBinder();
                        Object sub = subBinder.parse(currentContext);
                        model.setEcuRef((EcuRefType)sub);
                    } else if ("lifeData".equals(reader.localName)){
                        // LifeDataTypeBinder in turn calls OdometerTypeBinder, so one lifeData
                        // child is read through two further binder levels over the same reader.
                        IModelBinder subBinder =  new LifeDataTypeBinder();
                        Object sub = subBinder.parse(currentContext);
                        model.setLifeData((LifeDataType)sub);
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
                // The flag check is needed because a break inside the switch does not end the
                // while loop.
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
            // The I/O failure is logged under this class's name, then rethrown with its cause
            // kept.
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        } // catch
    } // parse

} // EcuTypeBinder
