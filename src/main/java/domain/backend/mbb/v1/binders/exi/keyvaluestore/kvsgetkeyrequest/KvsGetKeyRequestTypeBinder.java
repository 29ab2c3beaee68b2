/*
 * Binds the content of a get-key request element into a KvsGetKeyRequestType carrying a key name
 * and a user id. The loop advances the shared Reader by one event per pass, hands keyName and
 * userId children to SimpleTypeBinder, and stores the returned text unchanged. An end event stops
 * the loop before the closing check. KvsGetKeyRequestBinder calls this binder with its own element
 * name and reader.
 */
package domain.backend.mbb.v1.binders.exi.keyvaluestore.kvsgetkeyrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyrequest.KvsGetKeyRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class KvsGetKeyRequestTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            final ExiBindingContext binderContext = (ExiBindingContext) context;
            final Reader reader = binderContext.reader;
            // One child context serves both children. Its name is reset for each child, and
            // because it wraps this reader, the child's text is consumed before the loop resumes.
            final ExiBindingContext boundXmlChild = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/kvsGetKeyRequest",
                                                                          binderContext.name);
            ExiUtils.require(reader, 1, null, binderContext.name);
            
            final KvsGetKeyRequestType model = new KvsGetKeyRequestType();
            
            // event types: 1 child element, 2 and 9 end
            boolean shouldFinish = reader.eventType == 9 || reader.eventType == 2;
            // If an end event is already current, nothing is read and both fields stay unset.
            while (!shouldFinish) {
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        // Event type 0 aborts binding with a BinderException, which the catch
                        // blocks below do not rewrap.
                        throw new BinderException("Invalid Xml format!");

                    case 1:
                        boundXmlChild.name = reader.localName;
                        if ("keyName".equals(reader.localName)) {
                            IModelBinder strategy = new SimpleTypeBinder();
                            final Object childModel = strategy.parse(boundXmlChild);
                            // Stored without any conversion; a repeated keyName child replaces the
                            // earlier value, and userId works the same way.
                            model.setKeyName((String) childModel); /* not null checked */
                        } else if ("userId".equals(reader.localName)) {
                            IModelBinder strategy = new SimpleTypeBinder();
                            final Object childModel = strategy.parse(boundXmlChild);
                            model.setUserId((String) childModel); /* not null checked */
                        }                        
                        break;
                    case 2:
                    case 9:
                        shouldFinish = true;
                        break;
                }
                // Breaking here avoids another reader.next() call past this element's end.
                if (shouldFinish) break;
            }
            // The closing check uses event type 2 with no name; the model is then written to the
            // caller's context and returned.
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
