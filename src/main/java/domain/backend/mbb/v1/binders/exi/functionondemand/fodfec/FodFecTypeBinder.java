/*
 * Reads the content of a fodFec type element from an EXI stream into a FodFecType. After the
 * start-element check, parse loops over events until event 2 or 9. activationResultChallenge and
 * functionEnablingCode children are read as text by SimpleTypeBinder and Base64-decoded into byte
 * arrays. metaInfos children are handed to MetaInfosTypeBinder. An end-element check closes the
 * element before the model is stored on the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.functionondemand.fodfec;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.functionondemand.fodfec.FodFecType;
import domain.backend.mbb.v1.models.functionondemand.fodfec.MetaInfosType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class FodFecTypeBinder implements IModelBinder {

    /**
     * parse elements not attributes of FodFecType
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
            Reader reader = exiBindingContext.reader;
            // The same child context serves every child. Its name is reset to each child's local
            // name before delegation, and because it shares the reader, whatever the child binder
            // consumes is no longer seen by this loop.
            ExiBindingContext childExiBindingContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/fodFec", exiBindingContext.name);
            //first event required after trigger START_ELEMENT
            ExiUtils.require(reader, 1, null, exiBindingContext.name);
            FodFecType fodFecType = new FodFecType();
            //subelements

            //first event has been already read
            boolean endReached = reader.eventType == 2 || reader.eventType == 9;
            while (!endReached) {
                reader.next();

                switch (reader.eventType) {
                    case 1:
                        childExiBindingContext.name = reader.localName;
                        // For both byte fields, the String from SimpleTypeBinder is Base64-decoded
                        // before the setter. A later element with the same name replaces the
                        // earlier value.
                        if ("activationResultChallenge".equals(reader.localName)) {
                            IModelBinder childBinder = new SimpleTypeBinder();
                            Object child = childBinder.parse(childExiBindingContext);
                            fodFecType.setActivationResultChallenge(
                                    Base64.decode((String) child));
                        } else if ("functionEnablingCode".equals(reader.localName)) {
                            IModelBinder childBinder = new SimpleTypeBinder();
                            Object child = childBinder.parse(childExiBindingContext);
                            fodFecType.setFunctionEnablingCode(
                                    Base64.decode((String) child));
                        } else if ("metaInfos".equals(reader.localName)) {
                            IModelBinder childBinder = new MetaInfosTypeBinder();
                            Object child = childBinder.parse(childExiBindingContext);
                            fodFecType.setMetaInfos((MetaInfosType) child);
                        }
                        break;
                    case 2:
                        endReached = true;
                        break;
                    case 9:
                        endReached = true;
                        break;
                    // Event 0 aborts parsing. Event types not named in the switch are passed over
                    // without effect.
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                }
            }
            // end evaluating subelements

            // end element of fodFecType
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = fodFecType;
            return fodFecType;
        } catch (NumberFormatException nfe) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(this.getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }
}
