/*
 * Binds a charge target time element into a ChargeTargetTimeType whose six numeric parts, day,
 * hour, minute, month, offset and year, each arrive as a child element. parse requires the start
 * event, creates an empty model and loops on reader.next(). Each known child is read by
 * SimpleTypeBinder through one shared child context and its text is parsed with Long.parseLong.
 * Unknown children are skipped, text is ignored, and the loop ends on this element's end event or
 * event type 9. Attribute events are not handled and fall into the ignored default branch.
 * Failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.remotebatterycharging.remotebattery;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargeTargetTimeType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class ChargeTargetTimeTypeBinder implements IModelBinder 
{

    @Override
    public Object parse(BindingContext context) throws BinderException 
    {
        try
        {
            ExiBindingContext exiContext = (ExiBindingContext)context;
            Reader reader = exiContext.reader;
            // Reused for all six children; only its name is reassigned per element, and the
            // namespace stays the one given here.
            ExiBindingContext childContext = 
                    new ExiBindingContext(reader, null, "http://www.vw.com/mbb/remoteBattery", exiContext.name);

            ExiUtils.require(reader, Reader.EV_START_ELEMENT, null, exiContext.name);

            // Parts whose child element is absent are never set; a repeated child overwrites the
            // earlier value.
            ChargeTargetTimeType model = new ChargeTargetTimeType();

            boolean finished = false;
            if ((reader.eventType == Reader.EV_END_ELEMENT) ||
                    reader.eventType == 9)
                finished = true; 

            while (!finished)
            {
                reader.next();
                switch (reader.eventType)
                {
                case 0:
                    throw new BinderException("Invalid Xml format!");

                case 9:    
                    finished = true;   
                    break;

                // Text between the child elements is not part of any value and is dropped.
                case Reader.EV_CHARACTERS:
                    break;

                case Reader.EV_START_ELEMENT:
                {
                    // Set first, because the simple binder requires its start event under this
                    // name.
                    childContext.name = reader.localName;
                    if ("day".equals(reader.localName))
                    {

                        IModelBinder binder = new SimpleTypeBinder();
                        Object result = binder.parse(childContext);

                            // The child's text is read as a decimal long: "15" sets 15, while
                            // "15th" or a null result throws NumberFormatException, which is
                            // handled by the catch below.
                            model.setDay(Long.parseLong((String)result));

                    }else if ("hour".equals(reader.localName))
                    {

                        IModelBinder binder = new SimpleTypeBinder();
                        Object result = binder.parse(childContext);

                            model.setHour(Long.parseLong((String)result));

                    }else if ("minute".equals(reader.localName))
                    {

                        IModelBinder binder = new SimpleTypeBinder();
                        Object result = binder.parse(childContext);

                            model.setMinute(Long.parseLong((String)result));

                    }else if ("month".equals(reader.localName))
                    {

                        IModelBinder binder = new SimpleTypeBinder();
                        Object result = binder.parse(childContext);

                            model.setMonth(Long.parseLong((String)result));

                    }else if ("offset".equals(reader.localName))
                    {

                        IModelBinder binder = new SimpleTypeBinder();
                        Object result = binder.parse(childContext);

                            // Parsed like the others, so a sign is accepted: "-60" gives -60,
                            // while "+01:00" throws because of the colon.
                            model.setOffset(Long.parseLong((String)result));

                    }else if ("year".equals(reader.localName))
                    {

                        IModelBinder binder = new SimpleTypeBinder();
                        Object result = binder.parse(childContext);

                            model.setYear(Long.parseLong((String)result));

                    }else
                    {
                        // Consumes the whole unknown child so that its end event is not taken for
                        // this element's end.
                        ExiUtils.skipElement(reader);
                    }
                    break;
                }

                // Only this element's end arrives here, since each child returns on its own end
                // event.
                case Reader.EV_END_ELEMENT:
                    finished = true;
                    break;

                // Covers attribute events among others: attributes on this element are ignored.
                default:
                    break;
                }
                if (finished)
                    break;
            }

            ExiUtils.require(reader, Reader.EV_END_ELEMENT, null, null);

            exiContext.model = model;
            return model;
        }catch(NumberFormatException numberFormatEx)
        {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", numberFormatEx);
            throw new BinderException(numberFormatEx.getMessage(), numberFormatEx);
        }
        catch(IOException ioException)
        {
            Log.e(this.getClass().getName(), "I/O error while binding", ioException);
            throw new BinderException(ioException.getMessage(), ioException);
        }
        catch(EFXException exiException)
        {
            Log.e(this.getClass().getName(), "EXI decoder error", exiException);
            throw new BinderException(exiException.getMessage(), exiException);
        } 
    }

}
