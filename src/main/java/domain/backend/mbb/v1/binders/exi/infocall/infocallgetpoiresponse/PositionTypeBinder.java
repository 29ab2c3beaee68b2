/*
 * Binds an EXI-encoded position element into a PositionType holding a latitude and a longitude.
 * The loop advances the shared Reader one event at a time, hands each lat or lon child to
 * SimpleTypeBinder for its text, and parses that text as a double. An end event stops the loop,
 * and a final check is made for the closing event. Number-format, I/O and decoder failures are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.infocall.infocallgetpoiresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.PositionType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PositionTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            final ExiBindingContext binderContext = (ExiBindingContext) context;
            final Reader reader = binderContext.reader;
            // Reused for both children. Because it wraps this reader, SimpleTypeBinder moves the
            // shared position past each child's text.
            final ExiBindingContext boundXmlChild = new ExiBindingContext(reader, null, "http://www.vehicle-backend.example/mbb/infocallGetPOIResponse",
                                                                          binderContext.name);
            ExiUtils.require(reader, 1, null, binderContext.name);
            
            final PositionType model = new PositionType();
            
            // event types: 1 child element, 2 and 9 end
            boolean shouldFinish = reader.eventType == 9 || reader.eventType == 2;
            // Skipped entirely when the reader already sits on an end event, which leaves lat and
            // lon unset.
            while (!shouldFinish) {
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        boundXmlChild.name = reader.localName;
                        if ("lat".equals(reader.localName)) {
                            IModelBinder strategy = new SimpleTypeBinder();
                            final Object childModel = strategy.parse(boundXmlChild);
                            // Text such as "52.52" becomes 52.52. Non-numeric text throws
                            // NumberFormatException, which is caught below and wrapped in a
                            // BinderException.
                            model.setLat(Double.parseDouble((String) childModel)); /* not null checked */
                        } else if ("lon".equals(reader.localName)) {
                            IModelBinder strategy = new SimpleTypeBinder();
                            final Object childModel = strategy.parse(boundXmlChild);
                            // Follows the same parsing rule as lat; if a child repeats, the later
                            // value overwrites the earlier one.
                            model.setLon(Double.parseDouble((String) childModel)); /* not null checked */
                        }                                                    
                        break;
                    case 2:
                    case 9:
                        shouldFinish = true;
                        break;
                }
                if (shouldFinish) break;
            }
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
