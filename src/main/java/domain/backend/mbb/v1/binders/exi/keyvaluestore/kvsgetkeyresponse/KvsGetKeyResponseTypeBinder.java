/*
 * Binds the content of a get-key response element into a KvsGetKeyResponseType with four text
 * fields: keyName, readWrite, userId and value. Each pass of the loop advances the shared Reader
 * by one event. Each matching child is handed to SimpleTypeBinder, and its text is stored
 * unchanged. An end event stops the loop before the closing check. KvsGetKeyResponseBinder calls
 * this binder with its own element name and reader.
 */
package domain.backend.mbb.v1.binders.exi.keyvaluestore.kvsgetkeyresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyresponse.KvsGetKeyResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class KvsGetKeyResponseTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            final ExiBindingContext binderContext = (ExiBindingContext) context;
            final Reader reader = binderContext.reader;
            // Shared by all four children. Its name is reset per child, and because it wraps this
            // reader, each child's text is consumed before the loop takes the next event.
            final ExiBindingContext boundXmlChild = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/kvsGetKeyResponse",
                                                                          binderContext.name);
            ExiUtils.require(reader, 1, null, binderContext.name);
            
            final KvsGetKeyResponseType model = new KvsGetKeyResponseType();
            
            // event types: 1 child element, 2 and 9 end
            boolean shouldFinish = reader.eventType == 9 || reader.eventType == 2;
            // Skipped when the reader already reports an end event, and then all four fields stay
            // unset.
            while (!shouldFinish) {
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        // Event type 0 stops binding with a BinderException that passes straight
                        // through the catch blocks below.
                        throw new BinderException("Invalid Xml format!");

                    case 1:
                        boundXmlChild.name = reader.localName;
                        // Children may arrive in any order, since each name is matched on its own.
                        if ("keyName".equals(reader.localName)) {
                            IModelBinder strategy = new SimpleTypeBinder();
                            final Object childModel = strategy.parse(boundXmlChild);
                            model.setKeyName((String) childModel); /* not null checked */
                        } else if ("readWrite".equals(reader.localName)) {
                            IModelBinder strategy = new SimpleTypeBinder();
                            final Object childModel = strategy.parse(boundXmlChild);
                            // readWrite is kept as text; no conversion to a flag or number happens
                            // here.
                            model.setReadWrite((String) childModel); /* not null checked */
                        } else if ("userId".equals(reader.localName)) {
                            IModelBinder strategy = new SimpleTypeBinder();
                            final Object childModel = strategy.parse(boundXmlChild);
                            model.setUserId((String) childModel); /* not null checked */
                        } else if ("value".equals(reader.localName)) {
                            IModelBinder strategy = new SimpleTypeBinder();
                            final Object childModel = strategy.parse(boundXmlChild);
                            // Stored as plain text like the other fields; a repeated child
                            // overwrites the earlier value.
                            model.setValue((String) childModel); /* not null checked */
                        }                    
                        break;
                    case 2:
                    case 9:
                        shouldFinish = true;
                        break;
                }
                // Exits as soon as the end event is seen so the reader is not advanced past this
                // element.
                if (shouldFinish) break;
            }
            // The closing check uses event type 2 with no name; the model then goes to the
            // caller's context and is returned.
            ExiUtils.require(reader, 2, null, null);
            binderContext.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
    
}
